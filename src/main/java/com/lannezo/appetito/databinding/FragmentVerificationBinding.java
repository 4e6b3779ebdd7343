/*
 * Creates typed access to the fragment_verification layout, whose root is a LinearLayoutCompat.
 * inflate creates the tree and passes the root to bind. bind finds nine views by ID and hands them
 * to the private constructor. The fields then give callers direct typed access, including an
 * EditText and a RadioButton, without further lookups. bind stops at the first missing ID and
 * throws a NullPointerException naming it, so every instance has all of its fields set.
 */
package com.lannezo.appetito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannezo.appetito.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentVerificationBinding implements ViewBinding {
    /**
     * Returned by getRoot typed as LinearLayoutCompat; the cast in bind requires the inflated root
     * to be that type.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final MaterialButton btVerify;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final LinearLayout linAgain;

    @NonNull
    public final LinearLayout linTerms;

    @NonNull
    public final RadioButton radioTerms;

    @NonNull
    public final TextView tvMobile;

    @NonNull
    public final TextView tvSendAgain;

    @NonNull
    public final TextView tvTerms;

    @NonNull
    public final TextView tvTimer;

    /**
     * Private, so bind is the only way to obtain an instance, and every argument has already been
     * found.
     */
    private FragmentVerificationBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull MaterialButton btVerify, @NonNull EditText etCode,
            @NonNull LinearLayout linAgain, @NonNull LinearLayout linTerms,
            @NonNull RadioButton radioTerms, @NonNull TextView tvMobile,
            @NonNull TextView tvSendAgain, @NonNull TextView tvTerms, @NonNull TextView tvTimer) {
        this.rootView = rootView;
        this.btVerify = btVerify;
        this.etCode = etCode;
        this.linAgain = linAgain;
        this.linTerms = linTerms;
        this.radioTerms = radioTerms;
        this.tvMobile = tvMobile;
        this.tvSendAgain = tvSendAgain;
        this.tvTerms = tvTerms;
        this.tvTimer = tvTimer;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached inflate with no parent: the root gets no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false keeps the layout root as the value passed to bind; the parent, if any, only
        // shapes the root's layout params.
        View root = inflater.inflate(R.layout.fragment_verification, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here, after the
            // tree has been inflated.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVerificationBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view and reports its ID.
        int id;
        // Each of the nine checks breaks to the shared error path with id still set to the ID it
        // tried.
        missingId: {
            id = R.id.bt_verify;
            MaterialButton btVerify = ViewBindings.findChildViewById(rootView, id);
            if (btVerify == null) {
                break missingId;
            }

            id = R.id.et_code;
            // The assignment casts to EditText, so a view of another type under et_code throws
            // ClassCastException rather than the missing-view exception.
            EditText etCode = ViewBindings.findChildViewById(rootView, id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.lin_again;
            LinearLayout linAgain = ViewBindings.findChildViewById(rootView, id);
            if (linAgain == null) {
                break missingId;
            }

            id = R.id.lin_terms;
            LinearLayout linTerms = ViewBindings.findChildViewById(rootView, id);
            if (linTerms == null) {
                break missingId;
            }

            id = R.id.radio_terms;
            // Likewise cast on assignment: radio_terms must resolve to a RadioButton or a subclass
            // of it.
            RadioButton radioTerms = ViewBindings.findChildViewById(rootView, id);
            if (radioTerms == null) {
                break missingId;
            }

            id = R.id.tv_mobile;
            TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvMobile == null) {
                break missingId;
            }

            id = R.id.tv_send_again;
            TextView tvSendAgain = ViewBindings.findChildViewById(rootView, id);
            if (tvSendAgain == null) {
                break missingId;
            }

            id = R.id.tv_terms;
            TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
            if (tvTerms == null) {
                break missingId;
            }

            id = R.id.tv_timer;
            TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvTimer == null) {
                break missingId;
            }

            // All nine views were found; the cast to LinearLayoutCompat throws ClassCastException
            // for a root of any other type.
            return new FragmentVerificationBinding((LinearLayoutCompat) rootView, btVerify, etCode,
                    linAgain, linTerms, radioTerms, tvMobile, tvSendAgain, tvTerms, tvTimer);
        }
        // If only tv_timer is absent, the first eight checks pass and the message names tv_timer,
        // the last ID tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
