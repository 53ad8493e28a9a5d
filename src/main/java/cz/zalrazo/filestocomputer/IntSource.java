/*
 * Abstract int source whose Companion holds no state and forwards nextInt and nextIntBounded to
 * the shared DEFAULT instance obtained from wu0.a.b().
 */
package cz.zalrazo.filestocomputer;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

public abstract class IntSource {
    public static final DefaultIntSource Companion = new DefaultIntSource(null);
    public static final IntSource DEFAULT = wu0.a.b();

    public static final class DefaultIntSource extends IntSource implements Serializable {

        public DefaultIntSource() {
        }

        /**
         * The marker argument is ignored; this constructor only chains to the no-argument one.
         */
        public DefaultIntSource(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public int nextInt() {
            // Delegation happens at call time through getDefault(), so Companion always uses
            // whatever DEFAULT holds.
            return IntSource.getDefault().nextInt();
        }

        @Override
        public int nextIntBounded(int bound) {
            return IntSource.getDefault().nextIntBounded(bound);
        }
    }

    public abstract int nextInt();

    public abstract int nextIntBounded(int bound);

    public static final IntSource getDefault() {
        return DEFAULT;
    }
}
