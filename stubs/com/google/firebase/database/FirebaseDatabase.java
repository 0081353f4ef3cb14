// Small working replacement for the Firebase Realtime Database server (not served here): one
// in-memory JSON tree per process, seeded from firebase-database-seed.json beside this folder's
// root. Paths are '/'-separated child names. While offline, reads and writes fail.
package com.google.firebase.database;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    final JsonObject root;
    boolean offline;
    private long pushCount;

    private FirebaseDatabase(JsonObject root) {
        this.root = root;
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            try (Reader seed = new InputStreamReader(
                    FirebaseDatabase.class.getResourceAsStream("/firebase-database-seed.json"), StandardCharsets.UTF_8)) {
                instance = new FirebaseDatabase(JsonParser.parseReader(seed).getAsJsonObject());
            } catch (java.io.IOException e) {
                throw new IllegalStateException("cannot read the database seed", e);
            }
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    public void goOffline() {
        offline = true;
    }

    public void goOnline() {
        offline = false;
    }

    /** Keys that sort in the order they were made: the time, then a running count. */
    synchronized String nextPushKey() {
        // Time 5 and count 2 give -00000000000050000002 (21 characters); Firebase push keys have
        // 20, ending in random ones.
        return String.format("-%013d%07d", System.currentTimeMillis(), ++pushCount);
    }
}
