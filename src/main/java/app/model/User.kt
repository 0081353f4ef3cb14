/*
 * Plain mutable user record whose fields all have defaults, so it can be built empty.
 */
package app.model

data class User(
    var id: String = "",
    var name: String = "",
    var email: String = "",
    var referCode: Int = 0
)
