/*
 * Plain holder for one FAQ entry, a question and its answer text, read and written through getters
 * and setters with no checks.
 */
package mivitra.jenish.earn.money.Models;

public class Faq {

    private String question;
    private String answer;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
