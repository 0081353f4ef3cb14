/*
 * Runs one of two follow-ups to a quiz answer, reaching the QuizActivity through the
 * QuizAnswerThreeAction held as owner. Kind 0 shows a rewarded ad and then handles a correct
 * answer; kind 1 counts the question and moves on to the next one.
 */
package app.listeners;

import app.util.ActivityUtils;

import com.lorrora.earning.activities.QuizActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class QuizAnswerThreeCallback extends Lambda<Unit> implements Function0<Unit> {
    // Selects which of the two actions this instance runs.
    public final int kind;
    public final Object owner;

    @Override
    public final Unit invoke() {
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            // The count rises by one and the time is stamped before the next question loads; the
            // main menu checks these two values against 10 plays and the game interval.
            int dailyQuestionsPreQuestion = ActivityUtils.getQuizCount() + 1;
            ActivityUtils.setQuizCount(dailyQuestionsPreQuestion);
            ActivityUtils.setLastQuizTime(System.currentTimeMillis());
            QuizActivity quizActivity = ((QuizAnswerThreeAction) owner).quizActivity;
            quizActivity.loadQuestion();
            QuizActivity.enableOptions(((QuizAnswerThreeAction) owner).quizActivity);
            return Unit.INSTANCE;
        }
        QuizActivity.showRewardedAd(((QuizAnswerThreeAction) owner).quizActivity);
        QuizActivity.handleCorrectAnswer(((QuizAnswerThreeAction) owner).quizActivity);
        return Unit.INSTANCE;
    }

    public QuizAnswerThreeCallback(int kind, Object owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }
}
