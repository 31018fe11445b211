/*
 * Shows a fixed list of three question-and-answer entries built in code, with no network request.
 * init builds the list and binds the adapter in one step, so the empty-state panel appears only if
 * the list ends up empty.
 */
package mivitra.jenish.earn.money;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import mivitra.jenish.earn.money.Adapter.FaqListAdapter;
import mivitra.jenish.earn.money.Interface.SetOnViewClickListner;
import mivitra.jenish.earn.money.Models.Faq;
import mivitra.jenish.earn.money.Util.Messages;

import java.util.ArrayList;
import java.util.List;

public class FaqListActivity extends CommonActivity {
    RecyclerView recyclerView;
    List<Faq> faqList;
    SetOnViewClickListner listner = new SetOnViewClickListner() {
        @Override
        public void onViewClick(View view, int position) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq_list);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("FAQ");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        init();
    }

    private void init() {
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        faqList = new ArrayList<>();
        // The entries are hard-coded; the FAQ content is changed by editing these setters.
        Faq faq = new Faq();
        faq.setQuestion("Question 1");
        faq.setAnswer("Answer1");
        faqList.add(faq);
        Faq faq1 = new Faq();
        faq1.setQuestion("Question 2");
        faq1.setAnswer("Answer2");
        faqList.add(faq1);
        Faq faq2 = new Faq();
        faq2.setQuestion("Question 3");
        faq2.setAnswer("Answer3");
        faqList.add(faq2);
        // Logs the entry count, which is 3 with the entries above.
        Messages.log("Size:" + faqList.size());
        initializeAdapter();
    }

    /**
     * When flag is true, the message panel shows with errorMsg and the list is hidden; when false,
     * the reverse. Failures are caught and only printed.
     */
    private void setNoDataView(boolean flag, String errorMsg) {
        try {
            findViewById(R.id.rl_no_data).setVisibility(flag ? View.VISIBLE : View.GONE);
            recyclerView.setVisibility(flag ? View.GONE : View.VISIBLE);
            ((TextView) findViewById(R.id.txt_msg))
                    .setText(errorMsg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initializeAdapter() {
        try {
            // init has already assigned the list, so this guard matters only if the method is
            // called before that.
            if (faqList == null)
                faqList = new ArrayList<>();
            FaqListAdapter adapter = new FaqListAdapter(faqList, listner);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            // With three entries the panel stays hidden and the list is shown.
            setNoDataView(adapter.getItemCount() == 0, "No FAQ Found");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
