package app.listeners

import b.b.a.o_2
import com.lorrora.earning.activities.QuizActivity

class QuizAnswerFourAction(private val quizActivity: QuizActivity) : () -> Unit {
    override fun invoke() {
        o_2.r0(quizActivity)
        quizActivity.disableOptions()
        if (quizActivity.quiz.answer == 4) {
            o_2.v0(
                quizActivity,
                "You Have Won 50 Points!!",
                QuizResetCallback(
                    0,
                    this
                )
            )
        } else {
            o_2.s0(quizActivity, "Wrong Answer", 2)
            quizActivity.startRetryTimer(QuizResetCallback(1, this))
        }
    }
}
