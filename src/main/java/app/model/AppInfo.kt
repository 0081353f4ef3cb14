/*
 * Holds app settings as mutable fields that default to empty strings and zeros, and makes the
 * whole object Parcelable. writeToParcel flattens the fifteen fields into a Parcel in declaration
 * order. AppInfoCreator, exposed through the static CREATOR field, rebuilds an AppInfo by reading
 * them back in that same order. The two lists must stay in lockstep: adding, removing or
 * reordering a field in one without the other shifts every later read.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

// App configuration: URLs, reward amounts and timing settings.
data class AppInfo(
    var about_us_url: String = "",
    var break_time_in_seconds: Int = 0,
    var daily_checking_reward_points: Int = 0,
    var game_interval_in_hours: Int = 0,
    var leader_board_url: String = "",
    var math_reward_points: Int = 0,
    var minimum_withdraw: Int = 0,
    var notice: String = "",
    var points_per_dollar: Int = 0,
    var privacy_policy_url: String = "",
    var quiz_reward_points: Int = 0,
    var support_url: String = "",
    var telegram_ur: String = "",
    var tutorial_url: String = "",
    var youtube_url: String = ""
) : Parcelable {

    // Reads the fields in the order writeToParcel writes them.
    class AppInfoCreator : Parcelable.Creator<AppInfo> {
        override fun createFromParcel(source: Parcel): AppInfo {
            // Arguments are positional, so each read fills the constructor parameter in the same
            // slot, and each readString()!! throws if that slot holds null.
            return AppInfo(
                source.readString()!!,
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readString()!!,
                source.readInt(),
                source.readInt(),
                source.readString()!!,
                source.readInt(),
                source.readString()!!,
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AppInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(about_us_url)
        parcel.writeInt(break_time_in_seconds)
        parcel.writeInt(daily_checking_reward_points)
        parcel.writeInt(game_interval_in_hours)
        parcel.writeString(leader_board_url)
        parcel.writeInt(math_reward_points)
        parcel.writeInt(minimum_withdraw)
        parcel.writeString(notice)
        parcel.writeInt(points_per_dollar)
        parcel.writeString(privacy_policy_url)
        parcel.writeInt(quiz_reward_points)
        parcel.writeString(support_url)
        parcel.writeString(telegram_ur)
        parcel.writeString(tutorial_url)
        parcel.writeString(youtube_url)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppInfo> = AppInfoCreator()
    }

}
