// Stand-in for Firebase Authentication (a sign-in service, not served here): accounts live in
// memory for the life of the process. Creating an account signs it in; signing in fails for an
// unknown email or a wrong password; a reset mail "goes" only to a known email.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private final Map<String, String[]> accounts = new HashMap<>(); // email -> {uid, password}
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }

    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        // Any email and password are accepted here; Firebase rejects a malformed email or a
        // password under six characters.
        if (accounts.containsKey(email)) {
            return Tasks.forException(new Exception("The email address is already in use by another account."));
        }
        String uid = UUID.randomUUID().toString().replace("-", "").substring(0, 28);
        accounts.put(email, new String[] {uid, password});
        return signedIn(uid);
    }

    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        String[] account = accounts.get(email);
        if (account == null || !account[1].equals(password)) {
            return Tasks.forException(new Exception("The email or the password is invalid."));
        }
        return signedIn(account[0]);
    }

    public synchronized Task<Void> sendPasswordResetEmail(String email) {
        if (!accounts.containsKey(email)) {
            return Tasks.forException(new Exception("There is no user record corresponding to this email."));
        }
        return Tasks.forResult(null);
    }

    private Task<AuthResult> signedIn(String uid) {
        currentUser = new FirebaseUser(uid);
        return Tasks.forResult(new AuthResult());
    }
}
