/*
 * Lists the signed-in user's past gift requests. Views are bound in onCreateView; each onResume
 * posts the user's email to the history endpoint; initializeAdapter shows the rows or an
 * empty-state panel. Row taps reach listner but do nothing.
 */
package mivitra.jenish.earn.money.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import mivitra.jenish.earn.money.Adapter.GiftHistoryAdapter;
import mivitra.jenish.earn.money.Common.UserManagement;
import mivitra.jenish.earn.money.Interface.SetOnViewClickListner;
import mivitra.jenish.earn.money.ModelResponse.GiftHistoryResponse;
import mivitra.jenish.earn.money.Models.GiftHistory;
import mivitra.jenish.earn.money.R;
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

public class GiftHistoryFragment extends Fragment {

    RecyclerView recyclerView;
    RelativeLayout rl_no_data;
    TextView txt_no_data;
    MyDialog dialog;
    /**
     * Rebuilt on every fetch; a null list from the server becomes an empty list before it is used.
     */
    List<GiftHistory> giftHistoryList;
    /**
     * Passed to the adapter, and its empty body means row taps have no effect.
     */
    SetOnViewClickListner listner = new SetOnViewClickListner() {
        @Override
        public void onViewClick(View view, int position) {
        }
    };
    public GiftHistoryFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_gift_history, container, false);
        recyclerView = view.findViewById(R.id.recyclerview);
        // Tells RecyclerView that item changes do not resize it, which lets it skip a full
        // relayout.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        rl_no_data = view.findViewById(R.id.rl_no_data);
        txt_no_data = view.findViewById(R.id.txt_msg);
        // Shared by every fetch; it is shown before the request and closed in both callbacks.
        dialog = new MyDialog(getContext());
        return view;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen always reloads the history.
        getGiftHistoryList();
    }

    private void getGiftHistoryList(){
        dialog.show();
        // The email comes from the cached Google account; with no sign-in an empty string is sent.
        UserManagement um = new UserManagement(getContext());
        Map<String,String> data = new HashMap<>();
        data.put("emailid",um.getUserEmailId());
        Call<GiftHistoryResponse> call = ApiClient.getClient(getContext()).create(ApiInterface.class).giftHistoryList(data);
        call.enqueue(new Callback<GiftHistoryResponse>() {
            @Override
            public void onResponse(Call<GiftHistoryResponse> call, Response<GiftHistoryResponse> response) {
                dialog.close();
                if (!response.isSuccessful()) {
                    Messages.toast(getContext(),response.message());
                    // An HTTP error hides the list and shows the status message in the empty
                    // panel.
                    setNoDataView(true,response.message());
                }else {
                    // Starting empty means a reply whose response is false gives zero items and
                    // the "No Gift History Found" panel.
                    giftHistoryList = new ArrayList<>();
                    if (response.body().getResponse()){
                        giftHistoryList = response.body().getGiftHistoryList();
                    }
                    initializeAdapter();
                }
            }

            @Override
            public void onFailure(Call<GiftHistoryResponse> call, Throwable t) {
                dialog.close();
                Messages.toast(getContext(),t.getMessage());
                // Network or parsing failures show a generic panel message, while the toast shows
                // the exception text.
                setNoDataView(true,"Something is Wrong...");
            }
        });
    }

    private void setNoDataView(boolean flag,String errorMsg){
        try{
            // When flag is true the panel shows and the list hides; the message text is set either
            // way.
            rl_no_data.setVisibility(flag?View.VISIBLE:View.GONE);
            recyclerView.setVisibility(flag?View.GONE:View.VISIBLE);
            txt_no_data.setText(errorMsg);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    private void initializeAdapter(){
        try {
            if (giftHistoryList == null) {
                giftHistoryList = new ArrayList<>();
            }
            // A new adapter on every fetch replaces the old one entirely.
            GiftHistoryAdapter adapter = new GiftHistoryAdapter(giftHistoryList, listner);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            // For example, 2 history rows give getItemCount 2 and show the list; 0 rows show "No
            // Gift History Found".
            setNoDataView(adapter.getItemCount() == 0, "No Gift History Found");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
