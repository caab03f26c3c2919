/*
 * Drives the goods search screen against the test backend. Typing fills the suggestion list, the
 * search action fills the results and stores the word under the historyTags preference, and
 * tapping a result starts the goods detail screen with the id passed through PRouter. A second
 * search screen then reads that stored history. The two screens share state through SPUtils, so
 * the checks on the second one depend on the first search.
 */
package com.jallano.kangaroogoodcar.mvvm.search.view;

import static com.jallano.kangaroogoodcar.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.cdbhe.plib.router.PRouter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.goods_detail.view.GoodsDetailActivity;
import com.jallano.kangaroogoodcar.mvvm.home.model.GoodsModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** E3: search goods - suggestions while typing, results on the search key, a result opens the goods; the next search
 * screen shows the word in its history until the history is cleared. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class SearchActivityTest {

    @Test
    public void suggestsSearchesRemembersAndOpensAResult() throws Exception {
        backend();
        // A plain activity serves only as the context for the search intents.
        Activity shop = Robolectric.setupActivity(Activity.class);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, new Intent(shop, SearchActivity.class)).setup().get();
        EditText input = search.findViewById(R.id.search_edit);
        RecyclerView suggestions = search.findViewById(R.id.keywords_recycler_view);
        input.setText("机 油"); // pasted with a space, which the search field refuses
        assertEquals("机油", input.getText().toString());
        // The backend offers two suggestions for 机油.
        until(() -> suggestions.getAdapter().getItemCount() == 2);

        // Acts as the search key on the soft keyboard and starts the search for the current text.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        until(() -> search.getDataList().size() == 2);
        assertEquals("g101", ((GoodsModel) search.getDataList().get(0)).getId());
        // The history is kept as a single string under historyTags, so a substring check is
        // enough.
        assertTrue(SPUtils.getInstance().getString("historyTags").contains("机油"));

        // findViewHolderForAdapterPosition returns null until the row is laid out, so this waits
        // before clicking it.
        until(() -> search.getRecyclerView().findViewHolderForAdapterPosition(0) != null);
        click(search.getRecyclerView().findViewHolderForAdapterPosition(0).itemView);
        assertEquals(GoodsDetailActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
        // The goods id travels through PRouter's shared values rather than through the intent
        // extras.
        assertEquals("g101", PRouter.getString("id"));

        SearchActivity again = Robolectric.buildActivity(SearchActivity.class, new Intent(shop, SearchActivity.class)).setup().get();
        picture(again, "search-history");
        assertNotNull(text(again.findViewById(R.id.history_flow_layout), "机油"));
        click(again.findViewById(R.id.iv_search_delete));
        assertNull(text(again.findViewById(R.id.history_flow_layout), "机油"));
        // Searches the whole window, so 清除历史 must be gone everywhere, not only from the history
        // layout.
        assertNull(text(again.getWindow().getDecorView(), "清除历史"));
    }
}
