// Stand-in for the library class wu0 that makes IntSource's default source, backed by java.util.Random.
package cz.zalrazo.filestocomputer;

import java.util.Random;

public final class wu0 {
    public static final wu0 a = new wu0();

    public IntSource b() {
        Random random = new Random();
        return new IntSource() {
            @Override
            public int nextInt() {
                return random.nextInt();
            }

            @Override
            public int nextIntBounded(int bound) {
                return random.nextInt(bound);
            }
        };
    }
}
