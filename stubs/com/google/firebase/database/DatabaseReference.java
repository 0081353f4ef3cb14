// Small working replacement for a Firebase Realtime Database location (see FirebaseDatabase).
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class DatabaseReference {
    private static final Gson GSON = new Gson();

    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String childPath) {
        return new DatabaseReference(database, path.isEmpty() ? childPath : path + "/" + childPath);
    }

    public DatabaseReference push() {
        return child(database.nextPushKey());
    }

    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    public Task<DataSnapshot> get() {
        synchronized (database) {
            if (database.offline) {
                return Tasks.forException(new Exception("Client is offline"));
            }
            JsonElement node = database.root;
            for (String name : names()) {
                node = node != null && node.isJsonObject() ? node.getAsJsonObject().get(name) : null;
            }
            return Tasks.forResult(new DataSnapshot(node == null ? null : node.deepCopy()));
        }
    }

    public Task<Void> setValue(Object value) {
        synchronized (database) {
            // While offline the write fails at once here, unlike Firebase, which applies it
            // locally and completes the task once the server has it.
            if (database.offline) {
                return Tasks.forException(new Exception("Client is offline"));
            }
            String[] names = names();
            JsonObject parent = database.root;
            for (int i = 0; i < names.length - 1; i++) {
                JsonElement next = parent.get(names[i]);
                if (next == null || !next.isJsonObject()) {
                    next = new JsonObject();
                    parent.add(names[i], next);
                }
                parent = next.getAsJsonObject();
            }
            if (value == null) {
                parent.remove(names[names.length - 1]);
            } else {
                // Gson builds the JSON from the object's fields, where Firebase maps public fields
                // and getters.
                parent.add(names[names.length - 1], GSON.toJsonTree(value));
            }
            return Tasks.forResult(null);
        }
    }

    private String[] names() {
        return path.isEmpty() ? new String[0] : path.split("/");
    }
}
