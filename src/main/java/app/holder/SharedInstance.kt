package app.holder

class SharedInstance {
    // Use a companion object to create a singleton instance
    companion object {
        /**
         * Created when the class loads and shared by every caller.
         */
        val instance: SharedInstance = SharedInstance()
    }

}
