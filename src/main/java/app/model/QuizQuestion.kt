package app.model

/**
 * One quiz question with its four options; answer is the correct option counted from 1.
 */
data class QuizQuestion(
    var question: String = "",
    var op1: String = "",
    var op2: String = "",
    var op3: String = "",
    var op4: String = "",
    var answer: Int = 0
)
