package app.listeners

import b.b.a.o_2
import com.lorrora.earning.activities.QuizActivity

class QuizAnswerThreeAction(private val quizActivity: QuizActivity) : () -> Unit {
    override fun invoke() {
        o_2.r0(quizActivity)
        quizActivity.disableOptions()
        if (quizActivity.quiz.answer == 3) {
            o_2.v0(
                quizActivity,
                "You Have Won 50 Points!!",
                QuizRetryCallback(
                    0,
                    this
                )
            )
        } else {
            o_2.s0(quizActivity, "Wrong Answer", 2)
            quizActivity.startRetryTimer(QuizRetryCallback(1, this))
        }
    }
}
