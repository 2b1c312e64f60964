/*
 * Abstract base for the onboarding screen's binding. It holds a TextView (textSkip), a
 * DotsIndicator, a container FrameLayout and a ViewPager2, all set once through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

abstract public class OnboardingBaseBinding extends ViewDataBinding {

    public final TextView textSkip;
    public final DotsIndicator dotsIndicator;
    public final FrameLayout frameContainer;
    public final ViewPager2 viewPager;

    public OnboardingBaseBinding(Object _bindingComponent, View _root, TextView textSkip, DotsIndicator dotsIndicator, FrameLayout frameContainer, ViewPager2 viewPager) {
        super(_root, 0, _bindingComponent);
        // OnboardingBinding passes the btnNext view here, so textSkip holds that view.
        this.textSkip = textSkip;
        this.dotsIndicator = dotsIndicator;
        this.frameContainer = frameContainer;
        this.viewPager = viewPager;
    }
}
