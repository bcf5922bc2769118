package app.datasource

import app.error.ServerExceptionMapper

/** The chat data source is the ServiceDependencies the component builds. */
typealias ChatApiRemoteDataSource = ServiceDependencies

val ChatApiRemoteDataSource.exceptionMapper: ServerExceptionMapper
    get() = exceptionManager
