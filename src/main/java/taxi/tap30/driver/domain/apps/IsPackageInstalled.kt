/*
 * Answers synchronously whether a package with the given name is installed, using the Context
 * extension isPackageInstalled. The public method calls buildUseCase directly, so the answer is
 * computed on the caller's thread.
 */
package taxi.tap30.driver.domain.apps

import android.content.Context
import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.SyncUseCase
import taxi.tap30.driver.domain.util.isPackageInstalled

class IsPackageInstalled(useCaseExecutor: UseCaseExecutor,
                         postExecutionThread: PostExecutionThread,
                         private val context: Context
) :
        SyncUseCase<IsPackageInstalled.Params, Boolean>(useCaseExecutor, postExecutionThread) {


    data class Params(
            val packageName: String
    )

    /**
     * Blocking entry point that skips the executor entirely; callers get the Boolean right away.
     */
    public fun isPackageInstalled(params: Params?): Boolean {
        return buildUseCase(params)
    }

    override fun buildUseCase(params: Params?): Boolean {
        // A null Params returns false without touching the Context. Otherwise the result is
        // whatever the extension reports for packageName.
        return params?.let { context.isPackageInstalled(it.packageName) } ?: false
    }

}
