/*
 * Two private no-argument functions that do nothing and return Unit.
 */
package com.prinonor.ievent_remastered.repo.chat

private object NoopFunction : Function0<Unit> {
    override fun invoke() = Unit
}

private object EmptyAction : Function0<Unit> {
    override fun invoke() = Unit
}
