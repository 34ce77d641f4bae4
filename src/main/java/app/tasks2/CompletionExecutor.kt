package app.tasks2

import java.util.concurrent.Executor

/** Runs each completion listener at once, on the thread that completes the task. */
internal object CompletionExecutor : Executor {
    override fun execute(command: Runnable) {
        command.run()
    }
}
