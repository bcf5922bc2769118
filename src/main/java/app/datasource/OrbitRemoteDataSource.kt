package app.datasource

/** The orbit data source is the DiscoRepoDependencies the component builds. */
typealias OrbitRemoteDataSource = DiscoRepoDependencies
