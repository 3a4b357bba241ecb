/*
 * Each call builds a new MasterFilesDataSource from the seed and the repository's current users
 * id.
 */
package viewmodel

import data.source.MasterFilesDataSource

class MasterFilePagingSourceFactory(val viewModel: ObservableViewModel, val seed: Int?) : () -> MasterFilesDataSource {

    override fun invoke(): MasterFilesDataSource {
        return MasterFilesDataSource(seed, viewModel.repository.getUsersId())
    }

}
