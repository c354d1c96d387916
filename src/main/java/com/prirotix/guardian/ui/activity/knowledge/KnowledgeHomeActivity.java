/*
 * Hosts the knowledge home screen: a title-bar activity that places a single KnowledgeHomeFragment
 * into frameContent.
 */
package com.prirotix.guardian.ui.activity.knowledge;

import android.os.Bundle;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.FrameBinding;
import com.fenlatra.base.BaseTitleBarActivity;

public class KnowledgeHomeActivity extends BaseTitleBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.knowledge_home_activity);
        setFullScreenStableDarkMode(true);
        setTitle(R.string.title_knowledge_home);
        FrameBinding binding = (FrameBinding) getBinding();
        // After recreation the fragment manager restores the earlier fragment, so adding another
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            initFragment();
        }
    }

    /**
     * Adds the fragment when onCreate runs without saved state.
     */
    public void initFragment() {
        KnowledgeHomeFragment articleListFragment = new KnowledgeHomeFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.frameContent, articleListFragment).commit();
    }
}
