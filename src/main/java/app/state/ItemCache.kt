package app.state

import app.model.QuizQuestion
import java.util.ArrayList

// Shared in-memory list of quiz questions.
object ItemCache {
    /**
     * Reading before assignment throws UninitializedPropertyAccessException; holders share one
     * list, so changes are visible everywhere.
     */
    lateinit var questions: ArrayList<QuizQuestion>
}
