package com.elvovel.app.florida.modules.live.viewModel
