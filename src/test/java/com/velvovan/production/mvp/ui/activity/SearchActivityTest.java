package com.velvovan.production.mvp.ui.activity;

import static com.velvovan.production.TestSupport.click;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvovan.production.R;
import com.velvovan.production.TestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Search against the backend stand-in: hot keywords, results for a keyword, and back to the keywords.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestSupport.backend();
    }

    @Test
    public void keywordListsMatchesAndAnEmptiedBoxShowsTheKeywordsAgain() {
        SearchActivity activity = Robolectric.setupActivity(SearchActivity.class);
        RecyclerView keywords = activity.getTabRv();
        RecyclerView results = activity.getCotentRv();
        TestSupport.waitUntil(() -> keywords.getChildCount() == 4);

        // a hot keyword fills the box and searches: 闹钟 is in two rings' names or descriptions
        click(keywords.getChildAt(0));
        TestSupport.waitUntil(() -> results.getVisibility() == View.VISIBLE && results.getChildCount() == 2);
        assertEquals("闹钟", activity.getEtSearch().getText().toString());
        assertEquals(View.GONE, keywords.getVisibility());

        activity.getEtSearch().setText("");
        assertEquals(View.VISIBLE, keywords.getVisibility());
        assertEquals(View.GONE, results.getVisibility());

        // a typed keyword, sent with the keyboard's search key
        activity.getEtSearch().setText("钢琴");
        activity.getEtSearch().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSupport.waitUntil(() -> results.getVisibility() == View.VISIBLE && results.getChildCount() == 1);
        TextView name = results.getChildAt(0).findViewById(R.id.tv_name);
        assertEquals("钢琴低吟", name.getText().toString());
    }
}
