package app.compress

import com.google.gson.reflect.TypeToken
import com.image.compress.and.convert.model.Task

/**
 * Fixes the type argument of TypeToken to ArrayList of Task.
 */
class TaskListToken : TypeToken<ArrayList<Task>>()
