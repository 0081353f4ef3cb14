/*
 * Mutable withdrawal request record in which every field, amount included, is a string defaulting
 * to empty.
 */
package app.model

data class Withdraw(
    var account_id: String = "",
    var user_name: String = "",
    var user_email: String = "",
    var payment_method: String = "",
    var amount: String = "",
    var phone: String = "",
    var date: String = ""
)
