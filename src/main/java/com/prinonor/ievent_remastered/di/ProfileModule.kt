/*
 * Empty Dagger module: no provider methods, so it adds no bindings.
 */
package com.prinonor.ievent_remastered.di

import dagger.Module

@Module
class ProfileModule
