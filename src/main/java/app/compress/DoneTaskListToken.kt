package app.compress

import com.image.compress.and.convert.model.Task

/**
 * Fixes the type argument of W4.a_2 to ArrayList of Task.
 */
class DoneTaskListToken : W4.a_2<ArrayList<Task>>()
