/*
 * Gson model for one quiz item from colorData, holding question text, colour names, the answer
 * colour and the question id, all as raw strings.
 */
package mivitra.jenish.earn.money.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ColorData {
    /**
     * This key is capitalised Question while the others are lower snake case; keep each
     * SerializedName exactly as the server sends it.
     */
    @SerializedName("Question")
    @Expose
    private String question;

    @SerializedName("color_name")
    @Expose
    private String colorNames;

    @SerializedName("ans_color")
    @Expose
    private String ansColor;

    /**
     * Kept as a String, so a numeric id is passed on as text.
     */
    @SerializedName("question_id")
    @Expose
    private String questionId;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getColorNames() {
        return colorNames;
    }

    public void setColorNames(String colorNames) {
        this.colorNames = colorNames;
    }

    public String getAnsColor() {
        return ansColor;
    }

    public void setAnsColor(String ansColor) {
        this.ansColor = ansColor;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }
}
