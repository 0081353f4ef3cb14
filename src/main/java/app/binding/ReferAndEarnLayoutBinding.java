/*
 * Exposes the refer-and-earn layout's back button and refer-now button as non-null typed fields,
 * set once through the constructor; inflate creates a binding from that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrora.earning.R;
import com.google.android.material.button.MaterialButton;

public abstract class ReferAndEarnLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView referAndEarnBackBtn;

  @NonNull
  public final MaterialButton referAndEarnReferNowBtn;

  public ReferAndEarnLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, MaterialButton referNowButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.referAndEarnBackBtn = backButton;
    this.referAndEarnReferNowBtn = referNowButton;
  }

  public static final int DEFAULT_ID = 0;

  @NonNull
  public static ReferAndEarnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places getRoot() itself.
    return DataBindingUtil.inflate(inflater, R.layout.activity_refer_and_earn, null, false);
  }
}
