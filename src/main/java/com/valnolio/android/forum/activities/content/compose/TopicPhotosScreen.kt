/*
 * Shows the progress of a topic's photo work as one of three full-screen layouts, driven by the
 * view model's uiState flow. Each new state value recomposes the Scaffold body, which picks the
 * Loading, Error or Success layout with a when on that value. The toolbar's back action goes
 * straight to onBackClick, and the error layout's action calls viewModel.retry(), so the screen
 * holds no state of its own.
 */
package com.valnolio.android.forum.activities.content.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.valnolio.android.forum.R
import com.valnolio.android.forum.activities.content.viewmodel.TopicPhotosViewModel
import com.valnolio.android.forum.compose.common.colorAttribute
import com.valnolio.android.forum.compose.common.ErrorView
import com.valnolio.android.forum.compose.common.M01Toolbar

@Composable
fun TopicPhotosScreen(
    viewModel: TopicPhotosViewModel,
    onBackClick: () -> Unit
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so a
    // hidden screen stops consuming the flow; the by delegate reads the latest value on each
    // recomposition.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // innerPadding carries the toolbar's height, and every branch applies it so its content is not
    // drawn under the toolbar.
    Scaffold(
        topBar = {
            M01Toolbar(
                title = stringResource(id = R.string.topic_images),
                onBackClick = onBackClick,
                scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(),
                true
            )
        },
        containerColor = colorAttribute(R.attr.background)
    ) { innerPadding ->
        when (val state = uiState) {
            is TopicPhotosViewModel.UiState.Loading -> {
                // fillMaxSize with centered arrangement and alignment puts the spinner and label
                // in the middle of the space below the toolbar.
                Column(
                    modifier = Modifier.fillMaxSize().padding(innerPadding),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(48.dp),
                        color = colorAttribute(R.attr.colorPrimary)
                    )
                    // Leaves a 16dp gap between the 48dp spinner and its label.
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        text = stringResource(id = R.string.topic_photos_loading),
                        color = colorAttribute(R.attr.titleTextColor),
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
            }

            is TopicPhotosViewModel.UiState.Error -> {
                // ErrorView receives only the padding modifier and the state's message; the
                // trailing lambda is its retry action.
                ErrorView(
                    modifier = Modifier.padding(innerPadding),
                    message = state.message,
                ) {
                    // Recovery is left to the view model; the screen just redraws for whatever
                    // state the flow emits next.
                    viewModel.retry()
                }
            }

            is TopicPhotosViewModel.UiState.Success -> {
                // Keep showing a loader together with the finish message
                Column(
                    modifier = Modifier.fillMaxSize().padding(innerPadding),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(48.dp),
                        color = colorAttribute(R.attr.colorPrimary)
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // Differs from the Loading label only in its text, its subtitle color
                    // attribute and the smaller bodyMedium style.
                    Text(
                        text = stringResource(id = R.string.topic_photos_finish),
                        color = colorAttribute(R.attr.subtitleTextColor),
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }
    }
}
