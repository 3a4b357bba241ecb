/*
 * Labels tabs from string resources: data holds resource ids as Numbers, and tab i shows the owner
 * activity's string for the i-th id, so the list needs an entry per tab.
 */
package app.callback;

import androidx.appcompat.app.AppCompatActivity;

import id.co.welretec.opac.perpus.PerpusActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ForwardingCallback implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {

	public final Object owner;
	public final Object data;

	public ForwardingCallback(Object owner, Object data) {
		this.owner = owner;
		this.data = data;
	}

	@Override
	public final void onConfigureTab(com.google.android.material.tabs.TabLayout.Tab tab, int i) {
		AppCompatActivity activity = (PerpusActivity) owner;
		// Any Number works; intValue truncates it to the id.
		List tabList = (List) data;
		Intrinsics.checkNotNullParameter(activity, "this$0");
		tab.setText(activity.getResources().getString(
				((Number) tabList.get(i)).intValue()
		));
	}
}
