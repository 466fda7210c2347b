/*
 * Static helpers that build add or replace transactions on an activity's support FragmentManager
 * and commit them. The commit paths end in commitTransaction or commitNowTransaction. Both hide
 * the soft keyboard first, and both drop the transaction silently while the activity is a
 * BaseActivity whose isPaused flag is set. The fragment tag given to add or replace is always the
 * fragment's simple class name; the tag argument only names the back stack entry. clearBackStack
 * applies the same paused check before popping.
 */
package com.prinonor.ievent_remastered.handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.prinonor.ievent_remastered.ui.base.BaseActivity;
import com.prinonor.ievent_remastered.util.AppUtils;
import com.vip.americas2020.R;

public class FragmentNavigator {

    public static void addFragment(FragmentActivity activity, Fragment fragment,
                                   int container, boolean addToBackStack,
                                   boolean commitNow) {

        // The simple class name becomes the back stack name here, and addFragmentWithTag also uses
        // it as the fragment tag.
        addFragmentWithTag(activity, fragment, container, addToBackStack, fragment.getClass().getSimpleName(), commitNow);
    }

    public static void addFragmentWithAnimation(FragmentActivity activity, Fragment fragment,
                                                int container, boolean addToBackStack,
                                                String tag, int enterAnim,
                                                int exitAnim, int popEnterAnim,
                                                int popExitAnim, boolean commitNow) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();

        // Custom animations apply only to operations added after this call, so it must come before
        // add.
        transaction.setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim);

        transaction.add(container, fragment, fragment.getClass().getSimpleName());

        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }

        // This path commits asynchronously through commitTransaction.
        commitTransaction(activity, transaction);
    }

    public static void commitTransaction(FragmentActivity activity,
                                         FragmentTransaction transaction) {

        // Returning early discards the transaction with no signal to the caller, so a navigation
        // requested while paused is lost, not deferred.
        if (isActivityLocked(activity)) return;
        hideKeyboard(activity);

        transaction.commit();
    }

    public static void commitNowTransaction(FragmentActivity activity,
                                            FragmentTransaction transaction) {

        if (isActivityLocked(activity)) return;
        hideKeyboard(activity);

        // commitNow runs synchronously, and FragmentTransaction throws IllegalStateException for a
        // transaction added to the back stack, so callers must not pass commitNow together with
        // addToBackStack.
        transaction.commitNow();
    }

    private static boolean isActivityLocked(FragmentActivity activity) {

        // An activity that is not a BaseActivity is never treated as locked.
        return activity instanceof BaseActivity && ((BaseActivity) activity).isPaused;

    }

    private static void hideKeyboard(FragmentActivity activity) {

        AppUtils.hideKeyboard(activity);
    }

    public static void replaceFragment(FragmentActivity activity, Fragment fragment,
                                       int container, boolean addToBackStack,
                                       boolean commitNow) {

        // Enter and pop-enter share fade_in, and exit and pop-exit share fade_out, so forward and
        // back navigation look the same.
        replaceFragmentWithAnimation(activity, fragment, container, addToBackStack,
                fragment.getClass().getSimpleName(),
                R.anim.fade_in,
                R.anim.fade_out,
                R.anim.fade_in,
                R.anim.fade_out,
                commitNow);
    }

    public static void replaceFragmentWithAnimation(FragmentActivity activity, Fragment fragment,
                                                    int container, boolean addToBackStack, String tag, int enterAnim,
                                                    int exitAnim, int popEnterAnim, int popExitAnim, boolean commitNow) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();

        transaction.setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim);
        // replace removes every fragment currently added to container before adding this one.
        transaction.replace(container, fragment, fragment.getClass().getSimpleName());

        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }

        if (commitNow) {
            commitNowTransaction(activity, transaction);
        } else {
            commitTransaction(activity, transaction);
        }
    }

    public static void addFragmentWithTag(FragmentActivity activity, Fragment fragment,
                                          int container, boolean addToBackStack,
                                          String tag, boolean commitNow) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();

        transaction.add(container, fragment, fragment.getClass().getSimpleName());

        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }

        if (commitNow) {
            commitNowTransaction(activity, transaction);
        } else {
            commitTransaction(activity, transaction);
        }
    }

    public static void clearBackStack(FragmentActivity activity) {
        if (isActivityLocked(activity)) return;
        hideKeyboard(activity);

        FragmentManager manager = activity.getSupportFragmentManager();
        // popBackStack only queues a pop, so the count read in the condition does not fall during
        // the loop. With 3 entries the loop queues 3 pops, one for each entry present at the
        // start.
        for (int i = 0; i < manager.getBackStackEntryCount(); i++) {
            manager.popBackStack();
        }
    }
}
