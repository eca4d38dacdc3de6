/*
 * Supplies CameraX building blocks for a barcode scanning preview: executors, the camera provider
 * future, the use cases, the back-lens selector and the analyzer. No provider is scoped, so Dagger
 * builds a new instance for every injection point. A consumer waits for the provider future and
 * then binds the preview, analysis and capture use cases with the selector.
 */
package com.elvotec.frakcio_accesos.di

import android.content.Context

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat

import com.elvotec.frakcio_accesos.ui.scanner.preview.BarcodeAnalyzer
import com.google.common.util.concurrent.ListenableFuture

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

@Module
class PreviewScannerModule {

    /**
     * Each injection starts a fresh one-thread executor, whose thread stays alive until shutdown
     * is called.
     */
    @Provides
    fun provideCameraExecutor(): ExecutorService =
        Executors.newSingleThreadExecutor()

    @Provides
    fun provideMainExecutor(@ApplicationContext context: Context): Executor =
        ContextCompat.getMainExecutor(context)

    /**
     * The provider is not usable until this future completes, so callers must wait on it, for
     * example by adding a listener on the main executor.
     */
    @Provides
    fun provideCameraProviderFuture(@ApplicationContext context: Context): ListenableFuture<ProcessCameraProvider> =
        ProcessCameraProvider.getInstance(context)

    @Provides
    fun providePreview(): Preview = Preview.Builder().build()

    /**
     * Only the back-facing lens matches, so binding fails on a device that has none.
     */
    @Provides
    fun provideCameraSelector(): CameraSelector =
        CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()

    @Provides
    fun provideImageAnalysis(): ImageAnalysis = ImageAnalysis.Builder().build()

    @Provides
    fun provideImageCapture(): ImageCapture = ImageCapture.Builder().build()

    @Provides
    fun provideBarcodeAnalyzer(): BarcodeAnalyzer = BarcodeAnalyzer()
}
