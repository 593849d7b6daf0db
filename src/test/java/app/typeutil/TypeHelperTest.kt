/*
 * Checks that resolve with type argument ReminderProcess, backed by ServiceLocator, returns an
 * object whose runtime class is exactly ReminderProcess.
 */
package app.typeutil

import app.water.reminder.core.ServiceLocator
import app.water.reminder.core.process.ReminderProcess
import org.junit.Assert.assertEquals
import org.junit.Test

class TypeHelperTest {
    @Test
    fun resolveGivesAnInstanceOfT() {
        val process = resolve<ReminderProcess>(ServiceLocator.instance())
        assertEquals(ReminderProcess::class.java, process.javaClass)
    }
}
