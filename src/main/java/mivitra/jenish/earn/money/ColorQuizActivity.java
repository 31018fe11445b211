/*
 * Runs a color quiz. The questions and their comma-separated color choices come from the server,
 * and each question is shown as a five-column grid of swatches. Tapping a swatch stores its tag as
 * the current answer and paints the answer preview. Submit compares that answer with the expected
 * color. On a match it waits a server-given number of seconds (10 by default), then posts the
 * answer, moves currentIndex forward and shows the next question. onCreate starts the color and
 * timer requests together, so a question can appear before the timer value is known. A wrong
 * answer only shows a toast and keeps the same question.
 */
package mivitra.jenish.earn.money;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import mivitra.jenish.earn.money.Adapter.ColorQuizAdapter;
import mivitra.jenish.earn.money.Common.UserManagement;
import mivitra.jenish.earn.money.Interface.SetOnViewClickListner;
import mivitra.jenish.earn.money.ModelResponse.ColorResponse;
import mivitra.jenish.earn.money.ModelResponse.ServiceResponse;
import mivitra.jenish.earn.money.ModelResponse.TimerResponse;
import mivitra.jenish.earn.money.Models.ColorData;
import mivitra.jenish.earn.money.RetrofitAPI.ApiClient;
import mivitra.jenish.earn.money.RetrofitAPI.ApiInterface;
import mivitra.jenish.earn.money.Util.Messages;
import mivitra.jenish.earn.money.Util.MyDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ColorQuizActivity extends CommonActivity {
    RecyclerView recyclerView;
    List<ColorData> colorDataList;
    TextView txt_question;
    /**
     * Index into colorDataList of the question on screen. It only grows, by one per correct
     * answer, once the delay has passed.
     */
    int currentIndex = 0;
    int seconds = 10;
    /**
     * Holds the last delayed task posted by saveClick so onBackPressed can cancel it; it is null
     * until the first correct answer.
     */
    Runnable runnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color_quiz);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Color Quiz");
        }
        init();
        getColorData();
        getColorQuizTimer();
    }

    MyDialog dialog;

    private void init() {
        dialog = new MyDialog(this);
        colorDataList = new ArrayList<>();
        txt_question = findViewById(R.id.txt_question);
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setHasFixedSize(true);
        // Five swatches per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        recyclerView.setLayoutManager(gridLayoutManager);
    }

    /**
     * Unlike the advertisement timer, no dialog is shown and a failure is silent. seconds stays at
     * 10 unless a valid reply sets it.
     */
    private void getColorQuizTimer() {
        Map<String, String> data = new HashMap<>();
        Call<TimerResponse> call = ApiClient.getClient(this).create(ApiInterface.class).getColorQuizTimer(data);
        call.enqueue(new Callback<TimerResponse>() {
            @Override
            public void onResponse(Call<TimerResponse> call, Response<TimerResponse> response) {
                if (response.isSuccessful()) {
                    try {
                        if (response.body().getResponse()) {
                            // A non-numeric or missing value throws and falls to the catch, which
                            // resets the delay to 10.
                            seconds = Integer.valueOf(response.body().getSeconds());
                        }
                    } catch (Exception e) {
                        seconds = 10;
                        Messages.log(e.toString());
                    }
                }
            }

            @Override
            public void onFailure(Call<TimerResponse> call, Throwable t) {

            }
        });
    }

    private void getColorData() {
        Map<String, String> data = new HashMap<>();
        Call<ColorResponse> call = ApiClient.getClient(this).create(ApiInterface.class).colorData(data);
        call.enqueue(new Callback<ColorResponse>() {
            @Override
            public void onResponse(Call<ColorResponse> call, Response<ColorResponse> response) {
                if (!response.isSuccessful()) {
                    Messages.toast(ColorQuizActivity.this, response.message());
                } else {
                    if (!response.body().getResponse()) {
                        Messages.toast(ColorQuizActivity.this, response.body().getMessage());
                    } else {
                        // A null list is replaced with an empty one. setQuestion then sees index 0
                        // equal to size 0 and reports that no questions were found.
                        colorDataList = response.body().getData();
                        if (colorDataList == null) {
                            colorDataList = new ArrayList<>();
                        }
                        setQuestion();
                    }
                }
            }

            @Override
            public void onFailure(Call<ColorResponse> call, Throwable t) {
                Messages.toast(ColorQuizActivity.this, "Error:" + t.getMessage());
            }
        });
    }

    private void setQuestion() {
        // Index equal to size means every question is used up, or the list was empty from the
        // start: show a toast and hide submit. For example, with 3 questions, the third correct
        // answer sets currentIndex to 3 and this branch runs.
        if (currentIndex == colorDataList.size()) {
            Messages.toast(this, "Questions not found.");
            findViewById(R.id.btn_submit).setVisibility(View.GONE);
        } else if (currentIndex >= colorDataList.size()) {
            findViewById(R.id.btn_submit).setVisibility(View.GONE);
        } else {
            ColorData colorData = colorDataList.get(currentIndex);
            txt_question.setText(String.valueOf(colorData.getQuestion()));
            // The names are split on commas with no trimming, and each piece becomes one grid
            // cell. For example, "FF0000,00FF00" gives two cells.
            initializeAdapter(Arrays.asList(colorData.getColorNames().split(",")));
        }

    }

    /**
     * Tag of the last tapped swatch. It is empty until a swatch is tapped and is reset after each
     * correct submit.
     */
    String currentAnswer = "";

    private void initializeAdapter(List<String> colorList) {
        try {
            // A new adapter for each question replaces the previous grid.
            ColorQuizAdapter adapter = new ColorQuizAdapter(colorList, listner);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    SetOnViewClickListner listner = new SetOnViewClickListner() {
        @Override
        public void onViewClick(View view, int position) {
            if (view.getId() == R.id.ll_color_block) {
                currentAnswer = String.valueOf(view.getTag());
                // The tag gets a "#" prefix for Color.parseColor, so it must be six or eight hex
                // digits such as "FF0000". Any other value makes parseColor throw
                // IllegalArgumentException inside this handler.
                findViewById(R.id.ll_answer).setBackgroundColor(Color.parseColor("#" + currentAnswer));
            }
        }
    };

    public void saveClick(View view) {
        try {
            // If currentIndex is past the end, get throws and the catch turns the click into a
            // no-op.
            final ColorData colorData = colorDataList.get(currentIndex);
            // Exact, case-sensitive comparison between the server's answer and the tapped tag; an
            // empty currentAnswer matches only an empty expected color.
            if (colorData.getAnsColor().equals(currentAnswer)) {

                Messages.toast(this, "Please wait " + seconds + " seconds to get points.");
                final View btnSubmit = view;
                // Hiding the pressed button stops a second submit during the wait; the runnable
                // shows it again.
                btnSubmit.setVisibility(View.GONE);
                // The task is stored in the field in the same expression so the back button can
                // cancel it.
                handler.postDelayed(runnable = new Runnable() {
                    @Override
                    public void run() {
                        // The answer is posted before moving on, but the request is asynchronous,
                        // so the next question appears without waiting for its reply.
                        colorAnswer(colorData.getQuestionId(), colorData.getAnsColor());
                        currentIndex += 1;
                        currentAnswer = "";
                        // Resets the preview to white for the next question.
                        findViewById(R.id.ll_answer).setBackgroundColor(ContextCompat.getColor(ColorQuizActivity.this, android.R.color.white));
                        btnSubmit.setVisibility(View.VISIBLE);
                        setQuestion();
                    }
                }, seconds * 1000);

            } else {
                Messages.toast(this, "Wrong Answer.");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the question id, the answer and the user's email. The server's message is shown for
     * any successful HTTP status, whatever its response flag says.
     */
    public void colorAnswer(String colorQuestionId, String answer) {
        dialog.show();
        UserManagement um = new UserManagement(this);
        Map<String, String> data = new HashMap<>();
        data.put("quc_id", colorQuestionId);
        data.put("ans", answer);
        data.put("emailid", um.getUserEmailId());
        Call<ServiceResponse> call = ApiClient.getClient(this).create(ApiInterface.class).colorAnswer(data);
        call.enqueue(new Callback<ServiceResponse>() {
            @Override
            public void onResponse(Call<ServiceResponse> call, Response<ServiceResponse> response) {
                dialog.close();
                if (!response.isSuccessful()) {
                    Messages.toast(ColorQuizActivity.this, "Error:" + response.message());
                } else {
                    Messages.toast(ColorQuizActivity.this, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<ServiceResponse> call, Throwable t) {
                dialog.close();
                Messages.toast(ColorQuizActivity.this, "Error:" + t.getMessage());
                Messages.log("onFailure:" + t.getMessage());
            }
        });

    }

    /**
     * Built during construction on the main thread, before onCreate runs, so saveClick can post to
     * it at any time.
     */
    Handler handler = new Handler();

    @Override
    public void onBackPressed() {
        try {
            // Only the back-button path cancels a pending submission.
            if (handler != null && runnable != null)
                handler.removeCallbacks(runnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onBackPressed();
    }
}
