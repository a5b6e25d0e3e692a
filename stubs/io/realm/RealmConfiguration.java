/*
 * Stand-in for Realm (io.realm), in memory: the members of Realm Java that this app calls, written
 * for the JVM because the served Realm library holds only Android native code. See README.
 */
package io.realm;

/**
 * Names a store. Stores with the same name are the same store for the life of the process.
 */
public final class RealmConfiguration {

    final String name;
    final byte[] key;
    final long schemaVersion;
    final boolean deleteIfMigrationNeeded;

    private RealmConfiguration(Builder builder) {
        name = builder.name;
        key = builder.key;
        schemaVersion = builder.schemaVersion;
        deleteIfMigrationNeeded = builder.deleteIfMigrationNeeded;
    }

    public static class Builder {
        private String name = "default.realm";
        private byte[] key;
        private long schemaVersion;
        private boolean deleteIfMigrationNeeded;

        /**
         * Null or empty names are accepted here, whereas Realm's builder rejects them.
         */
        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder encryptionKey(byte[] key) {
            if (key == null || key.length != 64) {
                throw new IllegalArgumentException("The encryption key must be 64 bytes");
            }
            this.key = key.clone();
            return this;
        }

        /**
         * Negative versions are accepted here, whereas Realm's builder throws
         * IllegalArgumentException for them.
         */
        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            this.deleteIfMigrationNeeded = true;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
