// Stand-in for com.google.firebase.auth.AuthResult (Firebase Authentication Android SDK), not the real
// library: this app uses the type only.
package com.google.firebase.auth;

public interface AuthResult {}
