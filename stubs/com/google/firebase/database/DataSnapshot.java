// Small working replacement for a Firebase Realtime Database snapshot (see FirebaseDatabase):
// a copy of the JSON under one location, read into a class through Gson.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public class DataSnapshot {
    private final JsonElement value;

    DataSnapshot(JsonElement value) {
        this.value = value;
    }

    public boolean exists() {
        return value != null;
    }

    public <T> T getValue(Class<T> valueType) {
        // Gson fills fields by name, while Firebase maps through getters and public fields.
        return value == null ? null : new Gson().fromJson(value, valueType);
    }
}
