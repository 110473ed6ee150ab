package activityresult

import resultcontract.ResultContract

// Holds an activity result contract together with its callback.
class ActivityContractHolder<I, C>(
    val contract: ResultContract<I, C>,
    val callback: ResultCallback<C>
)
