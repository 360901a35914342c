/*
 * Holds a fragment class plus its arguments so the fragment can be created later. The argument map
 * is converted to a Bundle once in the constructor, and each instance call builds a new fragment
 * through the no-argument constructor and attaches that Bundle.
 */
package com.talvonia.tryshopping.ui.base;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;

import java.io.Serializable;
import java.util.Map;

import timber.log.Timber;

/**
 * 惰性的FragmentBody
 */
public class FragmentBodyLazy {

    private Class<? extends Fragment> fragmentClass;
    private Bundle bundle;

    public FragmentBodyLazy(Class<? extends Fragment> fragmentClass, Map<String, Object> arg) {
        this.fragmentClass = fragmentClass;
        this.bundle = toBundle(arg);
    }

    /**
     * Returns null after logging when the class cannot be instantiated or its no-argument
     * constructor is not accessible, so callers must check the result. Each call passes the same
     * Bundle instance.
     */
    public Fragment instance() {
        try {
            Fragment fragment = fragmentClass.newInstance();
            fragment.setArguments(bundle);
            return fragment;
        } catch (InstantiationException e) {
            Timber.e(e, "");
        } catch (IllegalAccessException e) {
            Timber.e(e, "");
        }
        return null;
    }

    private Bundle toBundle(Map<String, Object> arg) {
        Bundle bundle = new Bundle();
        // The order of the checks matters. A String matches CharSequence first, and a value that
        // is both Serializable and Parcelable is stored as Serializable. A null value matches
        // nothing and throws, as does any unsupported type; an empty map gives an empty Bundle.
        for (Map.Entry<String, Object> item : arg.entrySet()) {
            String k = item.getKey();
            Object v = item.getValue();
            if (v instanceof Integer) {
                bundle.putInt(k, (Integer) v);
            } else if (v instanceof Long) {
                bundle.putLong(k, (Long) v);
            } else if (v instanceof CharSequence) {
                bundle.putCharSequence(k, (CharSequence) v);
            } else if (v instanceof Float) {
                bundle.putFloat(k, (Float) v);
            } else if (v instanceof Double) {
                bundle.putDouble(k, (Double) v);
            } else if (v instanceof Short) {
                bundle.putShort(k, (Short) v);
            } else if (v instanceof Boolean) {
                bundle.putBoolean(k, (Boolean) v);
            } else if (v instanceof Serializable) {
                bundle.putSerializable(k, (Serializable) v);
            } else if (v instanceof Bundle) {
                bundle.putBundle(k, (Bundle) v);
            } else if (v instanceof Parcelable) {
                bundle.putParcelable(k, (Parcelable) v);
            } else {
                throw new RuntimeException("不支持的参数>>>" + k);
            }
        }
        return bundle;
    }
}
