package app.tabs;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.model.ModelReporting;
import app.emart.model.EmartCategory;

import java.util.List;

/**
 * $id must match what $models holds: 0 needs ModelReporting entries, any other value
 * TabGroup.TabEntry. A mismatch throws ClassCastException. $models needs an entry for every tab
 * position.
 */
public final class TabTitleStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final int $id;
    public final List $models;

    public TabTitleStrategy(int i, List list) {
        this.$id = i;
        this.$models = list;
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        // $id tells which kind of model the list holds; each tab takes its title from the model at its position
        switch (this.$id) {
            case 0:
                tab.setText(((ModelReporting) this.$models.get(i)).getTitle());
                return;
            default:
                tab.setText(((EmartCategory.EmartCategoryItem) this.$models.get(i)).getName());
                return;
        }
    }
}
