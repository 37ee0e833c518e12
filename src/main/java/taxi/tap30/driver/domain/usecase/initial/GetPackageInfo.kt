/*
 * Returns the PackageInfo that the app info repository gives for the string parameter, wrapped in
 * a Single.
 */
package taxi.tap30.driver.domain.usecase.initial

import android.content.pm.PackageInfo
import io.reactivex.Single
import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.BaseUseCase
import taxi.tap30.driver.domain.repository.AppInfoRepository

class GetPackageInfo(useCaseExecutor: UseCaseExecutor,
                     postExecutionThread: PostExecutionThread,
                     private val initialRepository: AppInfoRepository
) : BaseUseCase<PackageInfo, String>(useCaseExecutor, postExecutionThread) {

    override fun buildUseCase(s: String?): Single<PackageInfo> {
        // The string is passed through as it is, null included, so any handling of a null or
        // unknown value is left to the repository.
        return initialRepository.getPackageInfo(s)
    }
}
