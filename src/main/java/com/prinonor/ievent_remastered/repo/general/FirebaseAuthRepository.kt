/*
 * Signs in to Firebase Authentication with a fixed email and password. The completion listener is
 * registered against the given activity, so it is removed when that activity stops. On success it
 * reads auth.currentUser and does nothing further.
 */
package com.prinonor.ievent_remastered.repo.general

import com.prinonor.ievent_remastered.ui.base.BaseActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth

class FirebaseAuthRepository(val auth: FirebaseAuth): AuthRepository {
    override fun signIn(context: BaseActivity) {
        auth.signInWithEmailAndPassword("account@mail.example", "PASSWORD_PLACEHOLDER")
            .addOnCompleteListener(context, object: OnCompleteListener<AuthResult>{
                override fun onComplete(task: Task<AuthResult>) {
                    if(task.isSuccessful){
                        auth.currentUser
                    }
                }
            })
    }
}
