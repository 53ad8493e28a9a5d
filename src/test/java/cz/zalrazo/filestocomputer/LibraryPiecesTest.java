/*
 * Exercises small library classes under Robolectric. A recording Binder stands in for the remote
 * asset module service, so each proxy call can be checked for its transaction code, interface
 * token, one-way flag and marshalled arguments. Other tests cover asInterface lookups, a stub
 * answering through its client, an event dispatcher, wrapped runnables and callables, and a
 * map-backed record's round trip. The rest check a protobuf-lite message's defaults and small
 * rules: corner sizes, ASN.1 tag classes, ZigZag decoding, argument checks, bounded random ints,
 * context unwrapping and document sources.
 */
package cz.zalrazo.filestocomputer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.protobuf.GeneratedMessageLite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {

    /**
     * This is the interface descriptor that the proxy writes first and the recorder enforces.
     * asInterface looks up a local object under the same string.
     */
    static final String ASSET_SERVICE = "com.google.android.play.core.assetpacks.protocol.IAssetModuleService";

    /** Records each call that reaches it: code, name, and what follows the name. */
    static class RecordingBinder extends Binder {
        final List<String> calls = new ArrayList<>();
        IBinder lastCallback;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // enforceInterface throws SecurityException if the token the proxy wrote differs.
            data.enforceInterface(ASSET_SERVICE);
            StringBuilder call = new StringBuilder().append(code).append(' ').append(data.readString());
            // Only code 14 carries a typed list of Bundles, read before its single trailing
            // bundle.
            if (code == 14) {
                call.append(" list=").append(data.createTypedArrayList(Bundle.CREATOR).size());
            }
            // Codes 5, 10 and 14 carry one trailing bundle; every other code carries two.
            int count = code == 5 || code == 10 || code == 14 ? 1 : 2;
            for (int i = 0; i < count; i++) {
                // Each bundle is preceded by an int, 0 for null, which is how a nullable
                // parcelable is written.
                Bundle bundle = data.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(data);
                call.append(' ').append(bundle == null ? "null" : bundle.getString("k"));
            }
            // The callback binder comes after the bundles in every call.
            lastCallback = data.readStrongBinder();
            // Every call must be one-way, so no reply is read.
            assertEquals(IBinder.FLAG_ONEWAY, flags);
            calls.add(call.toString());
            return true;
        }
    }

    /**
     * asBinder returns this object, so the proxy writes this very binder into the parcel.
     */
    static class Callback extends Binder implements c52 {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    /**
     * The single key "k" lets the recorder name which bundle arrived.
     */
    static Bundle bundle(String value) {
        Bundle bundle = new Bundle();
        bundle.putString("k", value);
        return bundle;
    }

    @Test
    public void assetModuleProxySendsEachCallWithItsCodeAndArguments() throws RemoteException {
        RecordingBinder remote = new RecordingBinder();
        c22 proxy = AssetModuleServiceStub.asInterface(remote);
        assertTrue(proxy instanceof AssetModuleServiceProxy);
        Callback callback = new Callback();
        proxy.P4("p4", bundle("a"), bundle("b"), callback);
        // Traced through the recorder, this call gives code 14, the name, "list=2" for the two
        // bundles, and then the null bundle.
        proxy.P5("p5", new ArrayList<>(List.of(bundle("x"), bundle("y"))), null, callback);
        proxy.W2("w2", bundle("a"), null, callback);
        proxy.e6("e6", bundle("a"), callback);
        proxy.g4("g4", null, bundle("b"), callback);
        proxy.y5("y5", null, callback);
        proxy.z1("z1", bundle("a"), bundle("b"), callback);
        // The expected codes are P4 7, P5 14, W2 9, e6 5, g4 6, y5 10 and z1 11, with each call's
        // bundles in argument order.
        assertEquals(List.of("7 p4 a b", "14 p5 list=2 null", "9 w2 a null", "5 e6 a", "6 g4 null b", "10 y5 null", "11 z1 a b"), remote.calls);
        // Within one process the parcel hands back the same Binder object.
        assertSame(callback, remote.lastCallback);
    }

    @Test
    public void assetModuleStubAsInterface() {
        assertNull(AssetModuleServiceStub.asInterface(null));
        Binder binder = new Binder();
        c22 local = new AssetModuleServiceProxy(new Binder());
        binder.attachInterface(local, ASSET_SERVICE);
        // A binder that has a local interface attached under ASSET_SERVICE returns that object
        // directly instead of a new proxy.
        assertSame(local, AssetModuleServiceStub.asInterface(binder));
    }

    @Test
    public void certDataStubAnswersThroughItsClient() throws RemoteException {
        Binder certBinder = new Binder();
        CertDataStub stub = new CertDataStub() {
            @Override
            public int d() {
                return 42;
            }

            @Override
            public da0 i() {
                return () -> certBinder;
            }
        };
        // The stub is its own local interface, so asInterface returns it unchanged.
        assertSame(stub, CertDataStub.asInterface(stub));
        db2 client = new sz9(stub);
        assertEquals(42, client.d());
        // Both of the client's results come back through the stub's overrides.
        assertSame(certBinder, client.i().asBinder());

        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // The stub does not handle code 3, so transact returns false.
        assertFalse(stub.transact(3, data, reply, 0));
        data.recycle();
        reply.recycle();
    }

    @Test
    public void eventDispatcherReachesEveryListener() {
        List<Object> received = new ArrayList<>();
        // A LinkedHashSet keeps the two anonymous listeners in insertion order. The dispatcher
        // must call each listener once per event, in that order.
        Set<c15> listeners = new LinkedHashSet<>();
        for (int i = 0; i < 2; i++) {
            listeners.add(new c15() {
                @Override
                public void Q0(kv6 event) {
                    received.add(event);
                }

                @Override
                public void e0(q14 event) {
                    received.add(event);
                }
            });
        }
        EventDispatcher dispatcher = new EventDispatcher(listeners);
        kv6 first = new kv6() {
        };
        q14 second = new q14() {
        };
        dispatcher.Q0(first);
        dispatcher.e0(second);
        assertEquals(List.of(first, first, second, second), received);
    }

    @Test
    public void runnablesAndCallablesHandTheirWorkOn() throws Exception {
        List<Object> delivered = new ArrayList<>();
        oz6 task = new oz6() {
        };
        new DispatchRunnable(new c07(new e07(delivered::add)), task).run();
        assertEquals(List.of(task), delivered);

        // A null path makes an in-memory database.
        SQLiteDatabase database = SQLiteDatabase.create(null);
        kt9 holder = new kt9() {
        };
        List<Object> handed = new ArrayList<>();
        // The lambda must receive the database, the holder and the table name in that order.
        new DatabaseCallable((db, h, table) -> Collections.addAll(handed, db, h, table), holder, "files").a(database);
        assertEquals(List.of(database, holder, "files"), handed);
        database.close();

        Context context = RuntimeEnvironment.getApplication();
        bz2 version = (bz2) new VersionInfoCallable(null, context).call();
        assertEquals("cz.zalrazo.filestocomputer", version.packageName);
        // versionCode arrives as the string "1".
        assertEquals("1", version.versionCode);
    }

    @Test
    public void mapBackedInfoRoundTripsAndKeepsDefaultsOnBadInput() {
        // Null input leaves the defaults, with size -1.
        MapBackedInfo info = new MapBackedInfo(null);
        assertEquals(-1, info.size);
        info.label = "photo";
        // This value is beyond int range, which checks that the size survives as a long.
        info.size = 1234567890123L;
        info.path = "/DCIM/a.jpg";
        info.mimeType = "image/jpeg";
        info.hash = "abc";
        MapBackedInfo copy = new MapBackedInfo(info.toString());
        // toString gives the stored form that the constructor parses back.
        assertEquals(info.b(), copy.b());

        // Input that does not parse keeps the defaults instead of throwing.
        MapBackedInfo broken = new MapBackedInfo("not a stored form");
        assertEquals("", broken.label);
        assertEquals(-1, broken.size);
    }

    @Test
    public void scanResultProtoDefaultInstanceAndMethods() {
        ScanResultProto proto = ScanResultProto.getDefaultInstance();
        // The protobuf runtime reaches the message through dynamicMethod.
        assertSame(proto, proto.getDefaultInstanceForType());
        assertTrue(proto.isInitialized());
        assertSame(proto, proto.newBuilderForType().getDefaultInstanceForType());
        // NEW_MUTABLE_INSTANCE builds a new message rather than returning the shared default.
        assertNotSame(proto, proto.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE, null, null));
        assertThrows(NullPointerException.class, proto::getParserForType);
        assertEquals(0, proto.getContentEntryCount());
        assertEquals(0, proto.getFileEntryCount());
        assertFalse(proto.hasVersion());
        // Setting an entry copies the shared empty list first and leaves it untouched.
        assertThrows(IndexOutOfBoundsException.class, () -> ScanResultProto.setContentEntry(proto, 0, new i37() {
        }));
        assertEquals(0, new ScanResultProto().getContentEntryCount());
    }

    @Test
    public void smallRules() {
        PercentCornerSize half = new PercentCornerSize(0.5f);
        // Half of a 10 by 40 rectangle gives 20, so the fraction is not applied to the 10-unit
        // width.
        assertEquals(20f, half.getCornerSize(new RectF(0, 0, 10, 40)), 0f);
        assertEquals(half, new PercentCornerSize(0.5f));
        // Equality and hashCode follow the fraction.
        assertEquals(half.hashCode(), new PercentCornerSize(0.5f).hashCode());
        assertNotEquals(half, new PercentCornerSize(0.25f));

        // ASN.1 keeps the tag class in the top two bits of the tag byte: 0x1F has 00, 0x61 has 01,
        // 0xA0 has 10 and 0xFF has 11.
        assertEquals(Asn1TagClass.UNIVERSAL, Asn1TagClass.fromTagByte((byte) 0x1F));
        assertEquals(Asn1TagClass.APPLICATION, Asn1TagClass.fromTagByte((byte) 0x61));
        assertEquals(Asn1TagClass.CONTEXT_SPECIFIC, Asn1TagClass.fromTagByte((byte) 0xA0));
        assertEquals(Asn1TagClass.PRIVATE, Asn1TagClass.fromTagByte((byte) 0xFF));

        // Each result is (n >>> 1) ^ -(n & 1). For example 3 gives 1 ^ -1 = -2, and -1 gives
        // Integer.MIN_VALUE.
        assertArrayEquals(new int[]{0, -1, 1, -2, Integer.MAX_VALUE, Integer.MIN_VALUE},
                new int[]{ZigZag.zigzagDecode32(0), ZigZag.zigzagDecode32(1), ZigZag.zigzagDecode32(2), ZigZag.zigzagDecode32(3), ZigZag.zigzagDecode32(-2), ZigZag.zigzagDecode32(-1)});
        assertEquals(Long.MIN_VALUE, ZigZag.zigzagDecode64(-1L));
        // 5 gives 2 ^ -1 = -3.
        assertEquals(-3L, ZigZag.zigzagDecode64(5L));

        // The first, third and eighth arguments become partnerName, scriptOwner and customData.
        l16 session = (l16) new AdSessionContextData("partner", "1.0", "owner", null, "ref", null, "url", "{}", null).a();
        assertEquals(Arrays.asList("partner", "owner", "{}"), Arrays.asList(session.partnerName, session.scriptOwner, session.customData));

        assertThrows(IllegalArgumentException.class, () -> Preconditions.checkArgument(false));
        Preconditions.checkArgument(true);
        assertThrows(NullPointerException.class, () -> Preconditions.checkNotNull(null));
        assertEquals("x", Preconditions.checkNotNull("x"));

        // One hundred draws check that every value stays within 0 to 2.
        for (int i = 0; i < 100; i++) {
            int drawn = IntSource.Companion.nextIntBounded(3);
            assertTrue(drawn >= 0 && drawn < 3);
        }
        // A bound of 0 leaves no value to draw, so the call throws.
        assertThrows(IllegalArgumentException.class, () -> IntSource.getDefault().nextIntBounded(0));
    }

    @Test
    public void contextsAndDocumentSources() {
        Context app = RuntimeEnvironment.getApplication();
        ContextWrapper wrapper = new ContextWrapper(app);
        // A wrapper over the application yields the application.
        assertSame(app, AppContextWrapper.getApplicationOrSelf(wrapper));
        ContextWrapper detached = new ContextWrapper(app) {
            @Override
            public Context getApplicationContext() {
                return null;
            }
        };
        // When getApplicationContext returns null, the context itself comes back.
        assertSame(detached, AppContextWrapper.getApplicationOrSelf(detached));

        Uri uri = Uri.parse("content://docs/1");
        // This uri yields a b20.c that keeps the given context and uri unchanged.
        b20.a source = DocumentSourceFactory.create(app, uri);
        assertTrue(source instanceof b20.c);
        assertSame(app, source.context);
        assertSame(uri, source.uri);
    }
}
