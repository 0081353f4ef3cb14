package app.listeners

import b.b.a.o_2
import com.lorrora.earning.activities.QuizActivity

class QuizAnswerTwoAction(private val quizActivity: QuizActivity) : () -> Unit {
    override fun invoke() {
        o_2.r0(quizActivity)
        quizActivity.disableOptions()
        if (quizActivity.quiz.answer == 2) {
            o_2.v0(
                quizActivity,
                "You Have Won 50 Points!!",
                QuizPrepareCallback(
                    0,
                    this
                )
            )
        } else {
            o_2.s0(quizActivity, "Wrong Answer", 2)
            quizActivity.startRetryTimer(QuizPrepareCallback(1, this))
        }
    }
}
