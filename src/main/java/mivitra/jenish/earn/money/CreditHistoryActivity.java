/*
 * Loads the signed-in user's credit history from the server by email and shows it as a vertical
 * list. A failed HTTP status, a network error or an empty result hides the list and shows a
 * message panel instead. The progress dialog opens before the request and closes in both
 * callbacks.
 */
package mivitra.jenish.earn.money;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import mivitra.jenish.earn.money.Adapter.CreditHistoryAdapter;
import mivitra.jenish.earn.money.Common.UserManagement;
import mivitra.jenish.earn.money.Interface.SetOnViewClickListner;
import mivitra.jenish.earn.money.ModelResponse.CreditDetailResponse;
import mivitra.jenish.earn.money.Models.CreditDetail;
import mivitra.jenish.earn.money.RetrofitAPI.ApiClient;
import mivitra.jenish.earn.money.RetrofitAPI.ApiInterface;
import mivitra.jenish.earn.money.Util.Messages;
import mivitra.jenish.earn.money.Util.MyDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreditHistoryActivity extends CommonActivity {
    RecyclerView recyclerView;
    List<CreditDetail> creditDetailList;
    MyDialog dialog;
    /**
     * Passed to the adapter; tapping a row does nothing.
     */
    SetOnViewClickListner listner = new SetOnViewClickListner() {
        @Override
        public void onViewClick(View view, int position) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_history);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("History");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        init();
        getCreditHistory();
    }

    private void init() {
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        dialog = new MyDialog(this);
    }

    private void getCreditHistory() {
        dialog.show();
        UserManagement um = new UserManagement(this);
        Map<String, String> data = new HashMap<>();
        // String.valueOf turns a null email into the text "null", and that text is sent.
        data.put("emailid", String.valueOf(um.getUserEmailId()));
        Call<CreditDetailResponse> call = ApiClient.getClient(this).create(ApiInterface.class).getCreditHistory(data);
        call.enqueue(new Callback<CreditDetailResponse>() {
            @Override
            public void onResponse(Call<CreditDetailResponse> call, Response<CreditDetailResponse> response) {
                dialog.close();
                if (!response.isSuccessful()) {
                    Messages.toast(CreditHistoryActivity.this, response.message());
                    setNoDataView(true, response.message());
                } else {
                    // Starts empty, so a false response flag leads to "No History Found".
                    creditDetailList = new ArrayList<>();
                    if (response.body().getResponse()) {
                        // This may be null; initializeAdapter replaces a null with an empty list.
                        creditDetailList = response.body().getCreditDetailList();
                    }
                    initializeAdapter();
                }
            }

            @Override
            public void onFailure(Call<CreditDetailResponse> call, Throwable t) {
                dialog.close();
                Messages.toast(CreditHistoryActivity.this, t.getMessage());
                setNoDataView(true, "Something is Wrong...");
            }
        });

    }

    /**
     * When flag is true, the message panel shows with errorMsg and the list is hidden; when false,
     * the reverse. A missing view throws, and the catch swallows it.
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
            if (creditDetailList == null)
                creditDetailList = new ArrayList<>();
            CreditHistoryAdapter adapter = new CreditHistoryAdapter(creditDetailList, listner);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            // A list with no rows shows the "No History Found" panel; otherwise the panel is
            // hidden and the list shown.
            setNoDataView(adapter.getItemCount() == 0, "No History Found");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
