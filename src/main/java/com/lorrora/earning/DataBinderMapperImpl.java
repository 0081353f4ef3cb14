/*
 * Picks the right binding class for the root view of ten screens, so the data binding runtime gets
 * a working binding object after a layout is inflated. layoutCodes turns a layout resource id into
 * a local code from 1 to 10. That code selects a case in getDataBinder, which checks the root
 * view's tag string before it builds the binding. InnerLayoutIdLookup goes the other way, from a
 * tag string to a resource id. BrIdNames gives names to bindable property ids. Every table is
 * filled in a static initializer and only read after that.
 */
package com.lorrora.earning;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.LoginBinding;
import app.binding.MainActivityBinding;
import app.binding.MathQuizBinding;
import app.binding.QuizBinding;
import app.binding.RedeemBinding;
import app.binding.ReferAndEarnBinding;
import app.earning.ui.binding.RegisterBinding;
import app.earning.ui.binding.ScratchBinding;
import app.earning.ui.binding.SpinnerBinding;
import app.earning.ui.binding.SplashBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for a missing key, so local codes start at 1 and 0 means the
     * layout is not one of these ten; adding a layout needs an entry here, a switch case, and a
     * key in InnerLayoutIdLookup.
     */
    public static final SparseIntArray layoutCodes = new SparseIntArray(10);
    static {
        layoutCodes.put(R.layout.activity_login, 1);
        layoutCodes.put(R.layout.activity_main, 2);
        layoutCodes.put(R.layout.activity_math_quiz, 3);
        layoutCodes.put(R.layout.activity_quiz, 4);
        layoutCodes.put(R.layout.activity_redeem, 5);
        layoutCodes.put(R.layout.activity_refer_and_earn, 6);
        layoutCodes.put(R.layout.activity_register, 7);
        layoutCodes.put(R.layout.activity_scratch, 8);
        layoutCodes.put(R.layout.activity_spinner, 9);
        layoutCodes.put(R.layout.activity_splash, 10);
    }
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The base adapters mapper is the single dependency returned, in a list sized for exactly
        // one entry.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: layoutId R.layout.activity_quiz gives 4, which selects case 4, and the view's
        // tag must then be "layout/activity_quiz_0".
        int localizedLayoutId = layoutCodes.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is an Object, so each case compares with the literal's equals; a tag of any
            // other type or spelling fails that test and leads to the case's
            // IllegalArgumentException.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case either returns a binding or throws, so a known layout never falls through
            // to the final null.
            switch (localizedLayoutId) {
                case  1: {
                    if ("layout/activity_login_0".equals(tag)) {
                        return new LoginBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new MainActivityBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/activity_math_quiz_0".equals(tag)) {
                        return new MathQuizBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_math_quiz is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/activity_quiz_0".equals(tag)) {
                        return new QuizBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_quiz is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/activity_redeem_0".equals(tag)) {
                        return new RedeemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_redeem is invalid. Received: " + tag);
                }
                case  6: {
                    if ("layout/activity_refer_and_earn_0".equals(tag)) {
                        return new ReferAndEarnBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_refer_and_earn is invalid. Received: " + tag);
                }
                case  7: {
                    if ("layout/activity_register_0".equals(tag)) {
                        return new RegisterBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
                }
                case  8: {
                    if ("layout/activity_scratch_0".equals(tag)) {
                        return new ScratchBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_scratch is invalid. Received: " + tag);
                }
                case  9: {
                    if ("layout/activity_spinner_0".equals(tag)) {
                        return new SpinnerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_spinner is invalid. Received: " + tag);
                }
                case  10: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new SplashBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids missing from layoutCodes.
        return null;
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below always exists.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutCodes.get(layoutId);
        // For a known layout, the first view's tag is only checked for null; no binding is built
        // from several root views, so this overload returns null for every input that does not
        // throw.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same result as an unknown tag, which matches the "not found"
        // value used by layoutCodes.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check guards the unboxing. Example: "layout/activity_main_0" gives
        // R.layout.activity_main, while "layout/activity_main_1" gives 0 because only the _0 tags
        // are stored.
        return tmpVal == null ? 0 : tmpVal;
    }
    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 has an entry, so any other id returns null, which is what SparseArray.get
        // gives for a missing key.
        String tmpVal = BrIdNames.brNames.get(localId);
        return tmpVal;
    }
    /**
     * As a nested class, its map is built on first use rather than when the outer class loads; the
     * Java language initializes a nested class only when it is first actively used.
     */
    public static class InnerLayoutIdLookup {
        /**
         * The keys are exactly the tag strings that getDataBinder accepts, one per layout, so the
         * two lookups stay inverse to each other.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);
        static {
            sKeys.put("layout/activity_login_0", R.layout.activity_login);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_math_quiz_0", R.layout.activity_math_quiz);
            sKeys.put("layout/activity_quiz_0", R.layout.activity_quiz);
            sKeys.put("layout/activity_redeem_0", R.layout.activity_redeem);
            sKeys.put("layout/activity_refer_and_earn_0", R.layout.activity_refer_and_earn);
            sKeys.put("layout/activity_register_0", R.layout.activity_register);
            sKeys.put("layout/activity_scratch_0", R.layout.activity_scratch);
            sKeys.put("layout/activity_spinner_0", R.layout.activity_spinner);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
        }
    }

    /**
     * Maps BR constants to their names.
     */
    public static class BrIdNames {
        public static final SparseArray<String> brNames = new SparseArray<String>(1);
        static {
            // Key 0 is the single entry, which is why the array is created with capacity 1.
            brNames.put(0, "_all");
        }
    }
}
