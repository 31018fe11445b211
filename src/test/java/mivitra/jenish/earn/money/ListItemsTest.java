/*
 * Checks list adapters that need no server: the FAQ screen's expand-and-collapse rows, the
 * more-apps rows with their install button, and the ticket rows. Rows are read with Screen.texts,
 * which joins the text of every TextView in view order, each followed by "|".
 */
package mivitra.jenish.earn.money;

import static mivitra.jenish.earn.money.Screen.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mivitra.jenish.earn.money.Adapter.FaqListAdapter;
import mivitra.jenish.earn.money.Adapter.MoreAppAdapter;
import mivitra.jenish.earn.money.Adapter.TicketListAdapter;
import mivitra.jenish.earn.money.Models.MoreApp;
import mivitra.jenish.earn.money.Models.Ticket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The lists that need no server: the FAQ screen, and the more-apps and ticket items in a RecyclerView.
@RunWith(RobolectricTestRunner.class)
public class ListItemsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void faqTogglesTheAnswerOfTheTappedQuestion() {
        FaqListActivity activity = Robolectric.buildActivity(FaqListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // Each row gives its question and then its answer, so answers are in the view tree even
        // while collapsed.
        assertEquals("Question 1|Answer1|Question 2|Answer2|Question 3|Answer3|", texts(list));
        View second = list.getChildAt(1);
        View answer = second.findViewById(R.id.ll_answer);
        ImageView arrow = second.findViewById(R.id.img_direction);
        assertEquals(View.GONE, answer.getVisibility());
        second.findViewById(R.id.ll_question).performClick();
        assertEquals(View.VISIBLE, answer.getVisibility());
        assertEquals(R.drawable.ic_up, shadowOf(arrow.getDrawable()).getCreatedFromResId());
        // Opening the second question leaves the first row collapsed, so each row keeps its own
        // open state.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.ll_answer).getVisibility());
        second.findViewById(R.id.ll_question).performClick();
        assertEquals(View.GONE, answer.getVisibility());
        assertEquals(R.drawable.ic_down, shadowOf(arrow.getDrawable()).getCreatedFromResId());

        // a row bound to another question, as a scrolled list reuses it, shows that question's own state
        RecyclerView.Adapter adapter = new FaqListAdapter(activity.faqList, activity.listner);
        list.setAdapter(adapter);
        list.getChildAt(1).findViewById(R.id.ll_question).performClick();
        // A holder is created by hand, with the list as parent and view type 0, as a row that was
        // never bound to question 2.
        RecyclerView.ViewHolder reused = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(reused, 1);
        assertEquals(View.VISIBLE, reused.itemView.findViewById(R.id.ll_answer).getVisibility());
        adapter.onBindViewHolder(reused, 0);
        assertEquals(View.GONE, reused.itemView.findViewById(R.id.ll_answer).getVisibility());
        ImageView reusedArrow = reused.itemView.findViewById(R.id.img_direction);
        assertEquals(R.drawable.ic_down, shadowOf(reusedArrow.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void moreAppsShowNameAndIconAndReportTheInstallTapped() {
        List<Integer> installs = new ArrayList<>();
        RecyclerView list = list(new MoreAppAdapter(Arrays.asList(app("Quiz Master"), app("Daily Earn")),
                (view, position) -> installs.add(position)));
        assertEquals("Quiz Master|Install|Daily Earn|Install|", texts(list));
        ImageView icon = list.getChildAt(0).findViewById(R.id.img_app_icon);
        // The icon address names a file that doesn't exist, so the row is expected to keep the
        // ic_google_play drawable.
        assertEquals(R.drawable.ic_google_play, shadowOf(icon.getDrawable()).getCreatedFromResId());
        list.getChildAt(1).findViewById(R.id.btn_install).performClick();
        // Only the install button's tap is recorded, with the tapped row's position: 1 for the
        // second app.
        assertEquals(Arrays.asList(1), installs);
    }

    @Test
    public void ticketsShowSubjectMessageStatusAndReason() {
        Ticket ticket = new Ticket();
        ticket.setSubject("Points missing");
        ticket.setMessage("Quiz points not added");
        ticket.setTicketStatus("Closed");
        ticket.setReason("Points added");
        // No click listener is given; binding and showing rows must work without one. The reason
        // text gets a "Reason: " prefix from the adapter.
        RecyclerView list = list(new TicketListAdapter(Arrays.asList(ticket), null));
        assertEquals("Points missing|Quiz points not added|Closed|Reason: Points added|", texts(list));
    }

    /**
     * Wraps an adapter in a new RecyclerView with a vertical LinearLayoutManager, without which a
     * RecyclerView lays out no rows.
     */
    private RecyclerView list(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        return list;
    }

    private static MoreApp app(String name) {
        MoreApp app = new MoreApp();
        app.setName(name);
        app.setIcon("file:///missing/" + name + ".png");
        return app;
    }
}
