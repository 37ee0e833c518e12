package taxi.tap30.driver.domain.repository

import io.reactivex.Completable
import io.reactivex.Single
import taxi.tap30.driver.domain.entity.RideProposal
import taxi.tap30.driver.domain.entity.RideProposalAck

interface CodeRepository {
    fun acknowledgeProposal(ack: RideProposalAck): Completable
    fun submitProposal(proposal: RideProposal): Single<String>
    /**
     * setCount takes an Int; getCount returns an Int as Single.
     */
    fun setCount(offerCount: Int): Completable
    fun getCount(): Single<Int>
}
