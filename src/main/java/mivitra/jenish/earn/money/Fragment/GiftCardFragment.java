/*
 * Shows the gift cards offered by the server and lets the user request one. onCreateView binds the
 * list, the empty-state panel and the progress dialog; every onResume refetches the cards, and
 * initializeAdapter rebuilds the list or shows the empty panel. Tapping a row goes through listner
 * to openDialog, which collects a mobile number or PayPal email. It passes these, with the user's
 * email and the card's giftId, to redeemMoney. The entry dialog is kept in alertDialog so that a
 * successful redeem reply can close it.
 */
package mivitra.jenish.earn.money.Fragment;

import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import mivitra.jenish.earn.money.Adapter.GiftCardAdapter;
import mivitra.jenish.earn.money.Common.UserManagement;
import mivitra.jenish.earn.money.Interface.SetOnViewClickListner;
import mivitra.jenish.earn.money.ModelResponse.GiftCardResponse;
import mivitra.jenish.earn.money.ModelResponse.ServiceResponse;
import mivitra.jenish.earn.money.Models.GiftCardDetail;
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

public class GiftCardFragment extends Fragment {

    RecyclerView recyclerView;
    RelativeLayout rl_no_data;
    TextView txt_no_data;
    MyDialog dialog;
    /**
     * Replaced as a whole on each successful fetch, and listner indexes into it by adapter
     * position, so the adapter must be built from this same list.
     */
    List<GiftCardDetail> giftCardDetailList;
    /**
     * Holds the most recently opened redeem dialog, which redeemMoney dismisses after a successful
     * reply.
     */
    AlertDialog alertDialog;
    /**
     * Positions come from the GiftCardAdapter built on giftCardDetailList, so a position maps
     * directly to one card.
     */
    SetOnViewClickListner listner = new SetOnViewClickListner() {
        @Override
        public void onViewClick(View view, int position) {
            openDialog(giftCardDetailList.get(position));
        }
    };

    public GiftCardFragment() {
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
        View view = inflater.inflate(R.layout.fragment_gift_card, container, false);
        recyclerView = view.findViewById(R.id.recyclerview);
        // Tells RecyclerView that item changes do not change its own size, which lets it skip a
        // full relayout.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        rl_no_data = view.findViewById(R.id.rl_no_data);
        txt_no_data = view.findViewById(R.id.txt_msg);
        // Created here because it needs a context, and both network calls share it.
        dialog = new MyDialog(getContext());
        return view;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Refetching on every resume means that returning from another screen reloads the list and
        // shows the progress dialog again.
        getGiftCardList();
    }

    private void getGiftCardList(){
        dialog.show();
        // An empty map, because the gift card list request carries no parameters.
        Map<String, String> data = new HashMap<>();
        Call<GiftCardResponse> call = ApiClient.getClient(getContext()).create(ApiInterface.class).giftCardList(data);
        call.enqueue(new Callback<GiftCardResponse>() {
            @Override
            public void onResponse(Call<GiftCardResponse> call, Response<GiftCardResponse> response) {
                dialog.close();
                if (!response.isSuccessful()) {
                    Messages.toast(getContext(),response.message());
                    // An HTTP error hides the list and puts the status message in the empty panel.
                    setNoDataView(true,response.message());
                }else {
                    // Starting from an empty list means a reply whose response is false leads to
                    // zero items and the "No Gift Card Found" panel, not stale cards.
                    giftCardDetailList = new ArrayList<>();
                    if (response.body().getResponse()){
                        // The server's list may be null; initializeAdapter replaces null with an
                        // empty list.
                        giftCardDetailList = response.body().getGiftCardDetailList();
                    }

                    initializeAdapter();
                }
            }

            @Override
            public void onFailure(Call<GiftCardResponse> call, Throwable t) {
                dialog.close();
                Messages.toast(getContext(),t.getMessage());
                // Network or parsing failures show a generic message in the panel, while the toast
                // carries the exception text.
                setNoDataView(true,"Something is Wrong...");
            }
        });
    }

    private void setNoDataView(boolean flag,String errorMsg){
        try{
            // When flag is true the panel shows and the list hides, and the reverse when it is
            // false; errorMsg is written in both cases but stays hidden when flag is false.
            rl_no_data.setVisibility(flag?View.VISIBLE:View.GONE);
            recyclerView.setVisibility(flag?View.GONE:View.VISIBLE);
            txt_no_data.setText(errorMsg);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    private void initializeAdapter(){
        try {
            if (giftCardDetailList == null) {
                giftCardDetailList = new ArrayList<>();
            }
            // A fresh adapter on every fetch fully replaces the previous one.
            GiftCardAdapter adapter = new GiftCardAdapter(giftCardDetailList, listner);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            // For example, 3 cards give getItemCount 3, so the panel hides and the list shows; 0
            // cards show "No Gift Card Found".
            setNoDataView(adapter.getItemCount() == 0, "No Gift Card Found");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void openDialog(final GiftCardDetail giftCardDetail) {

        LayoutInflater li = LayoutInflater.from(getContext());
        // Inflated with a null parent because the AlertDialog supplies its own container.
        View promptView = li.inflate(R.layout.dialog_userinfo, null);
        android.support.v7.app.AlertDialog.Builder alertDialogBuilder = new android.support.v7.app.AlertDialog.Builder(getContext());

        alertDialogBuilder.setView(promptView);
        final TextInputEditText txt_mobile = promptView.findViewById(R.id.txt_mobile);
        final TextInputEditText txt_paypal_email = promptView.findViewById(R.id.txt_paypal_email);
        TextView txt_title = promptView.findViewById(R.id.txt_title);
        Button btnSubmit = promptView.findViewById(R.id.btn_redeem);
        // For price 50 and point 500 the title reads "Rs. 50 on behalf of 500".
        txt_title.setText("Rs. "+giftCardDetail.getPrice()+" on behalf of "+giftCardDetail.getPoint());
        // Each open builds a new dialog and overwrites alertDialog, so redeemMoney can only
        // dismiss the latest one.
        alertDialog = alertDialogBuilder.create();
        alertDialog.show();

        // The listener sits on a plain button rather than a dialog button, so the dialog stays
        // open until a successful redeem closes it.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Either field alone is enough; only when both are empty is the request blocked.
                if(String.valueOf(txt_mobile.getText()).isEmpty() && String.valueOf(txt_paypal_email.getText()).isEmpty()){
                    Messages.toast(getContext(),"Mobile Number or Email required.");
                }else{
                    redeemMoney(giftCardDetail,String.valueOf(txt_mobile.getText()),String.valueOf(txt_paypal_email.getText()));
                }
            }
        });
    }
    /**
     * Both fields are always sent, so the server receives an empty string for whichever one the
     * user left blank.
     */
    private void redeemMoney(final GiftCardDetail giftCardDetail, String mobileNumber, String paypalEmail){
        dialog.show();
        // A new UserManagement reads the current Google account, so the request carries the
        // signed-in email, or an empty string when there is none.
        UserManagement um = new UserManagement(getContext());
        Map<String,String> data = new HashMap<>();
        data.put("emailid",um.getUserEmailId());
        data.put("mobile",mobileNumber);
        data.put("paypal_email",paypalEmail);
        // Converted to text because the request map holds only strings.
        data.put("giftid",String.valueOf(giftCardDetail.getGiftId()));
        Call<ServiceResponse> call = ApiClient.getClient(getContext()).create(ApiInterface.class).giftCardRedeemRequest(data);
        call.enqueue(new Callback<ServiceResponse>() {
            @Override
            public void onResponse(Call<ServiceResponse> call, Response<ServiceResponse> response) {
                dialog.close();
                if (!response.isSuccessful()) {
                    Messages.toast(getContext(),response.message());
                } else {
                    Messages.toast(getContext(),response.body().getMessage());
                    // Only a reply whose response is true closes the entry dialog; otherwise the
                    // dialog stays open with its entries after the toast.
                    if(response.body().getResponse()){
                        if(alertDialog.isShowing()){
                            alertDialog.dismiss();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ServiceResponse> call, Throwable t) {
                dialog.close();
                // A failed request leaves the entry dialog open.
                Messages.toast(getContext(),t.getMessage());
            }
        });
    }
}
