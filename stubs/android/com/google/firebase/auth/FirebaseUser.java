// Stand-in for com.google.firebase.auth.FirebaseUser (Firebase Authentication Android SDK), not the real
// library: the signed-in user of the FirebaseAuth stand-in.
package com.google.firebase.auth;

public class FirebaseUser {
}
