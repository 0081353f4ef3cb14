/*
 * Gives the activity_splash layout a binding type with no view fields: the constructor only
 * forwards the root to ViewDataBinding, and inflate builds the layout unattached through
 * DataBindingUtil, with SplashBinding as the subclass.
 */
package app.earning.main.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrora.earning.R;

/**
 * The splash screen binds no views besides its root.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_splash, null, false);
  }
}
