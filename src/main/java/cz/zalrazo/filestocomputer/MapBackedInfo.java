/*
 * Record of label, size, path, MIME type and hash. It is rebuilt from a serialized string through
 * yz2.a and exported by b() as a map with integer keys 0 to 4 in that field order.
 */
package cz.zalrazo.filestocomputer;

import java.util.HashMap;

public final class MapBackedInfo extends yz2 {
    public String label = "";
    public long size = -1;
    public String path = "";
    public String mimeType = "";
    public String hash = "";





    /**
     * A null map or a missing key leaves the defaults of empty strings and size -1. A key 1 value
     * that is not a Long throws ClassCastException on the cast to long.
     */
    public MapBackedInfo(String serialized) {
        HashMap<Integer, Object> hashMap = yz2.a(serialized);

        if (hashMap != null) {
            this.label = hashMap.get(0) == null ? "" : (String) hashMap.get(0);
            this.size = hashMap.get(1) == null ? -1 : (long) hashMap.get(1);
            this.path = hashMap.get(2) == null ? "" : (String) hashMap.get(2);
            this.mimeType = hashMap.get(3) == null ? "" : (String) hashMap.get(3);
            this.hash = hashMap.get(4) == null ? "" : (String) hashMap.get(4);

        }
    }

    @Override
    public final HashMap<Integer, Object> b(){
        HashMap<Integer, Object> hashMap = new HashMap<>();
        hashMap.put(0, label);
        hashMap.put(4, hash);
        hashMap.put(3, mimeType);
        hashMap.put(2, path);
        hashMap.put(1, size);
        return hashMap;
    }





}
